package br.com.torrovex.roomSqlite;

import br.com.torrovex.roomSqlite.interfaces.AjudaRoom;
import br.com.torrovex.roomSqlite.interfaces.AjudaRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeAuxRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeAuxRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CheckListRoom;
import br.com.torrovex.roomSqlite.interfaces.CheckListRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklDAORoom;
import br.com.torrovex.roomSqlite.interfaces.CklDAORoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemEVRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemEVRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPNovoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPNovoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CoordenadasAtividadesRoom;
import br.com.torrovex.roomSqlite.interfaces.CoordenadasAtividadesRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialAplicadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom_Impl;

/**
 * DAO instances are created on first request and cached in volatile fields.
 */
public final class MaxlineDatabase_Impl extends MaxlineDatabase {
  /**
   * Every DAO field is volatile so that a thread reading it outside the lock sees either null or a
   * fully constructed instance. Without volatile, the unlocked fast path in each getter could see
   * a reference whose constructor writes are not yet visible.
   */
  private volatile AtividadeFluxoTransicaoAtvTipoRoom _atividadeFluxoTransicaoAtvTipoRoom;

  private volatile AtividadeStatusRoom _atividadeStatusRoom;

  private volatile AtividadeRoom _atividadeRoom;

  private volatile AtividadeAuxRoom _atividadeAuxRoom;

  private volatile AtividadeHistoricoStatusRoom _atividadeHistoricoStatusRoom;

  private volatile CklTemplateItemVPNovoRoom _cklTemplateItemVPNovoRoom;

  private volatile CheckListRoom _checkListRoom;

  private volatile CklDAORoom _cklDAORoom;

  private volatile CoordenadasAtividadesRoom _coordenadasAtividadesRoom;

  private volatile CklTemplateRoom _cklTemplateRoom;

  private volatile CklTemplateItemVPRoom _cklTemplateItemVPRoom;

  private volatile CklTemplateItemRoom _cklTemplateItemRoom;

  private volatile CklTemplateAtividadeStatusRoom _cklTemplateAtividadeStatusRoom;

  private volatile CklTemplateItemEVRoom _cklTemplateItemEVRoom;

  private volatile AjudaRoom _ajudaRoom;

  private volatile TurnoRoom _turnoRoom;

  private volatile ServicoTrechoRoom _servicoTrechoRoom;

  private volatile ServicoPavimentacaoRoom _servicoPavimentacaoRoom;

  private volatile ServicoLocalRoom _servicoLocalRoom;

  private volatile TipoServicoComplementarRoom _tipoServicoComplementarRoom;

  private volatile OSComplementarRoom _oSComplementarRoom;

  private volatile RelatorioProducaoConsolidadoRoom _relatorioProducaoConsolidadoRoom;

  private volatile MaterialListarRoom _materialListarRoom;

  private volatile InformacoesAdicionaisHtmlRoom _informacoesAdicionaisHtmlRoom;

  private volatile DebitosHtmllRoom _debitosHtmllRoom;

  private volatile DadosInstalacaoHtmlRoom _dadosInstalacaoHtmlRoom;

  private volatile AtividadeOrigemHtmlRoom _atividadeOrigemHtmlRoom;

  private volatile MaterialAplicadoRoom _materialAplicadoRoom;

  /**
   * Returns one AtividadeFluxoTransicaoAtvTipoRoom_Impl per database instance, created on the
   * first call. The same double-checked pattern is repeated in every getter below, and the same
   * reasoning applies to each.
   */
  @Override
  public AtividadeFluxoTransicaoAtvTipoRoom getAtividadeFluxoTransicaoAtvTipoRoom() {
    // This is the fast path: once the field is set it is never reset to null, so later calls
    // return without taking the lock.
    if (_atividadeFluxoTransicaoAtvTipoRoom != null) {
      return _atividadeFluxoTransicaoAtvTipoRoom;
    } else {
      // All getters lock on this same database instance, so the first creation of different DAOs
      // is serialized, and any other code that synchronizes on the database waits too. This costs
      // something only until each field is set.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // instance after this thread's unlocked read. For example, two threads both see null at
        // the outer check, and only the first one to enter the block constructs. The second finds
        // the field set and returns that same object.
        if(_atividadeFluxoTransicaoAtvTipoRoom == null) {
          // The DAO is given this database, so it is tied to this instance and shares its
          // lifetime. It is never shared across databases.
          _atividadeFluxoTransicaoAtvTipoRoom = new AtividadeFluxoTransicaoAtvTipoRoom_Impl(this);
        }
        // The field is read and returned inside the lock so the caller gets the instance published
        // by whichever thread won the race.
        return _atividadeFluxoTransicaoAtvTipoRoom;
      }
    }
  }

  @Override
  public AtividadeStatusRoom getAtividadeStatusRoom() {
    if (_atividadeStatusRoom != null) {
      return _atividadeStatusRoom;
    } else {
      synchronized(this) {
        if(_atividadeStatusRoom == null) {
          _atividadeStatusRoom = new AtividadeStatusRoom_Impl(this);
        }
        return _atividadeStatusRoom;
      }
    }
  }

  /**
   * AtividadeRoom follows the same create-once rule. Repeated calls, from any thread, return the
   * identical object.
   */
  @Override
  public AtividadeRoom getAtividadeRoom() {
    if (_atividadeRoom != null) {
      return _atividadeRoom;
    } else {
      synchronized(this) {
        if(_atividadeRoom == null) {
          _atividadeRoom = new AtividadeRoom_Impl(this);
        }
        return _atividadeRoom;
      }
    }
  }

  @Override
  public AtividadeAuxRoom getAtividadeAuxRoom() {
    if (_atividadeAuxRoom != null) {
      return _atividadeAuxRoom;
    } else {
      synchronized(this) {
        if(_atividadeAuxRoom == null) {
          _atividadeAuxRoom = new AtividadeAuxRoom_Impl(this);
        }
        return _atividadeAuxRoom;
      }
    }
  }

  @Override
  public AtividadeHistoricoStatusRoom getAtividadeHistoricoStatusRoom() {
    if (_atividadeHistoricoStatusRoom != null) {
      return _atividadeHistoricoStatusRoom;
    } else {
      synchronized(this) {
        if(_atividadeHistoricoStatusRoom == null) {
          _atividadeHistoricoStatusRoom = new AtividadeHistoricoStatusRoom_Impl(this);
        }
        return _atividadeHistoricoStatusRoom;
      }
    }
  }

  @Override
  public CklTemplateItemVPNovoRoom getCklTemplateItemVPNovoRoom() {
    if (_cklTemplateItemVPNovoRoom != null) {
      return _cklTemplateItemVPNovoRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemVPNovoRoom == null) {
          _cklTemplateItemVPNovoRoom = new CklTemplateItemVPNovoRoom_Impl(this);
        }
        return _cklTemplateItemVPNovoRoom;
      }
    }
  }

  @Override
  public CheckListRoom getCheckListRoom() {
    if (_checkListRoom != null) {
      return _checkListRoom;
    } else {
      synchronized(this) {
        if(_checkListRoom == null) {
          _checkListRoom = new CheckListRoom_Impl(this);
        }
        return _checkListRoom;
      }
    }
  }

  @Override
  public CklDAORoom getCklRoom() {
    if (_cklDAORoom != null) {
      return _cklDAORoom;
    } else {
      synchronized(this) {
        if(_cklDAORoom == null) {
          _cklDAORoom = new CklDAORoom_Impl(this);
        }
        return _cklDAORoom;
      }
    }
  }

  @Override
  public CoordenadasAtividadesRoom getCoordenadasAtividadesRoom() {
    if (_coordenadasAtividadesRoom != null) {
      return _coordenadasAtividadesRoom;
    } else {
      synchronized(this) {
        if(_coordenadasAtividadesRoom == null) {
          _coordenadasAtividadesRoom = new CoordenadasAtividadesRoom_Impl(this);
        }
        return _coordenadasAtividadesRoom;
      }
    }
  }

  @Override
  public CklTemplateRoom getCklTemplateRoom() {
    if (_cklTemplateRoom != null) {
      return _cklTemplateRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateRoom == null) {
          _cklTemplateRoom = new CklTemplateRoom_Impl(this);
        }
        return _cklTemplateRoom;
      }
    }
  }

  @Override
  public CklTemplateItemVPRoom getCklTemplateItemVPRoom() {
    if (_cklTemplateItemVPRoom != null) {
      return _cklTemplateItemVPRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemVPRoom == null) {
          _cklTemplateItemVPRoom = new CklTemplateItemVPRoom_Impl(this);
        }
        return _cklTemplateItemVPRoom;
      }
    }
  }

  @Override
  public CklTemplateItemRoom getCklTemplateItemRoom() {
    if (_cklTemplateItemRoom != null) {
      return _cklTemplateItemRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemRoom == null) {
          _cklTemplateItemRoom = new CklTemplateItemRoom_Impl(this);
        }
        return _cklTemplateItemRoom;
      }
    }
  }

  @Override
  public CklTemplateAtividadeStatusRoom getCklTemplateAtividadeStatusRoom() {
    if (_cklTemplateAtividadeStatusRoom != null) {
      return _cklTemplateAtividadeStatusRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateAtividadeStatusRoom == null) {
          _cklTemplateAtividadeStatusRoom = new CklTemplateAtividadeStatusRoom_Impl(this);
        }
        return _cklTemplateAtividadeStatusRoom;
      }
    }
  }

  @Override
  public CklTemplateItemEVRoom getCklTemplateItemEVRoom() {
    if (_cklTemplateItemEVRoom != null) {
      return _cklTemplateItemEVRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemEVRoom == null) {
          _cklTemplateItemEVRoom = new CklTemplateItemEVRoom_Impl(this);
        }
        return _cklTemplateItemEVRoom;
      }
    }
  }

  @Override
  public AjudaRoom getAjudaRomm() {
    if (_ajudaRoom != null) {
      return _ajudaRoom;
    } else {
      synchronized(this) {
        if(_ajudaRoom == null) {
          _ajudaRoom = new AjudaRoom_Impl(this);
        }
        return _ajudaRoom;
      }
    }
  }

  /**
   * TurnoRoom is created lazily like the others. A DAO that is never requested is never
   * constructed.
   */
  @Override
  public TurnoRoom getTurnoRoom() {
    if (_turnoRoom != null) {
      return _turnoRoom;
    } else {
      synchronized(this) {
        if(_turnoRoom == null) {
          _turnoRoom = new TurnoRoom_Impl(this);
        }
        return _turnoRoom;
      }
    }
  }

  @Override
  public ServicoTrechoRoom getServicoTrechoRoom() {
    if (_servicoTrechoRoom != null) {
      return _servicoTrechoRoom;
    } else {
      synchronized(this) {
        if(_servicoTrechoRoom == null) {
          _servicoTrechoRoom = new ServicoTrechoRoom_Impl(this);
        }
        return _servicoTrechoRoom;
      }
    }
  }

  @Override
  public ServicoPavimentacaoRoom getServicoPavimentacaoRoom() {
    if (_servicoPavimentacaoRoom != null) {
      return _servicoPavimentacaoRoom;
    } else {
      synchronized(this) {
        if(_servicoPavimentacaoRoom == null) {
          _servicoPavimentacaoRoom = new ServicoPavimentacaoRoom_Impl(this);
        }
        return _servicoPavimentacaoRoom;
      }
    }
  }

  @Override
  public ServicoLocalRoom getServicoLocalRoom() {
    if (_servicoLocalRoom != null) {
      return _servicoLocalRoom;
    } else {
      synchronized(this) {
        if(_servicoLocalRoom == null) {
          _servicoLocalRoom = new ServicoLocalRoom_Impl(this);
        }
        return _servicoLocalRoom;
      }
    }
  }

  @Override
  public TipoServicoComplementarRoom getTipoServicoComplementarRoom() {
    if (_tipoServicoComplementarRoom != null) {
      return _tipoServicoComplementarRoom;
    } else {
      synchronized(this) {
        if(_tipoServicoComplementarRoom == null) {
          _tipoServicoComplementarRoom = new TipoServicoComplementarRoom_Impl(this);
        }
        return _tipoServicoComplementarRoom;
      }
    }
  }

  /**
   * The field name _oSComplementarRoom keeps the capital S from the type name. Only the getter
   * name is part of the contract with MaxlineDatabase.
   */
  @Override
  public OSComplementarRoom getOSComplementarRoom() {
    if (_oSComplementarRoom != null) {
      return _oSComplementarRoom;
    } else {
      synchronized(this) {
        if(_oSComplementarRoom == null) {
          _oSComplementarRoom = new OSComplementarRoom_Impl(this);
        }
        return _oSComplementarRoom;
      }
    }
  }

  @Override
  public RelatorioProducaoConsolidadoRoom getRelatorioProducaoConsolidadoRoom() {
    if (_relatorioProducaoConsolidadoRoom != null) {
      return _relatorioProducaoConsolidadoRoom;
    } else {
      synchronized(this) {
        if(_relatorioProducaoConsolidadoRoom == null) {
          _relatorioProducaoConsolidadoRoom = new RelatorioProducaoConsolidadoRoom_Impl(this);
        }
        return _relatorioProducaoConsolidadoRoom;
      }
    }
  }

  @Override
  public MaterialListarRoom getMaterialListarRoom() {
    if (_materialListarRoom != null) {
      return _materialListarRoom;
    } else {
      synchronized(this) {
        if(_materialListarRoom == null) {
          _materialListarRoom = new MaterialListarRoom_Impl(this);
        }
        return _materialListarRoom;
      }
    }
  }

  @Override
  public InformacoesAdicionaisHtmlRoom getInformacoesAdicionaisHtmlRoom() {
    if (_informacoesAdicionaisHtmlRoom != null) {
      return _informacoesAdicionaisHtmlRoom;
    } else {
      synchronized(this) {
        if(_informacoesAdicionaisHtmlRoom == null) {
          _informacoesAdicionaisHtmlRoom = new InformacoesAdicionaisHtmlRoom_Impl(this);
        }
        return _informacoesAdicionaisHtmlRoom;
      }
    }
  }

  /**
   * DebitosHtmllRoom is used with its double l throughout, in the type, field and getter. The
   * getter must keep the name declared in MaxlineDatabase.
   */
  @Override
  public DebitosHtmllRoom getDebitosHtmllRoom() {
    if (_debitosHtmllRoom != null) {
      return _debitosHtmllRoom;
    } else {
      synchronized(this) {
        if(_debitosHtmllRoom == null) {
          _debitosHtmllRoom = new DebitosHtmllRoom_Impl(this);
        }
        return _debitosHtmllRoom;
      }
    }
  }

  @Override
  public DadosInstalacaoHtmlRoom getDadosInstalacaoHtmlRoom() {
    if (_dadosInstalacaoHtmlRoom != null) {
      return _dadosInstalacaoHtmlRoom;
    } else {
      synchronized(this) {
        if(_dadosInstalacaoHtmlRoom == null) {
          _dadosInstalacaoHtmlRoom = new DadosInstalacaoHtmlRoom_Impl(this);
        }
        return _dadosInstalacaoHtmlRoom;
      }
    }
  }

  @Override
  public AtividadeOrigemHtmlRoom getAtividadeOrigemHtmlRoom() {
    if (_atividadeOrigemHtmlRoom != null) {
      return _atividadeOrigemHtmlRoom;
    } else {
      synchronized(this) {
        if(_atividadeOrigemHtmlRoom == null) {
          _atividadeOrigemHtmlRoom = new AtividadeOrigemHtmlRoom_Impl(this);
        }
        return _atividadeOrigemHtmlRoom;
      }
    }
  }

  /**
   * This is the last of the 28 lazily created DAOs. A new DAO added here needs its own volatile
   * field and the same two null checks under the shared lock, or it can be constructed twice under
   * contention.
   */
  @Override
  public MaterialAplicadoRoom getMaterialAplicadoRoom() {
    if (_materialAplicadoRoom != null) {
      return _materialAplicadoRoom;
    } else {
      synchronized(this) {
        if(_materialAplicadoRoom == null) {
          _materialAplicadoRoom = new MaterialAplicadoRoom_Impl(this);
        }
        return _materialAplicadoRoom;
      }
    }
  }
}
